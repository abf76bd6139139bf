/*
 * Callback that receives the CreateLocationFragment once a location has been selected in it.
 */
package app.chat2;

import com.fenrolin.mobile.client.chat.CreateLocationFragment;

public interface CreateLocationListener {
    void onLocationSelected(CreateLocationFragment createLocationFragment);
}
