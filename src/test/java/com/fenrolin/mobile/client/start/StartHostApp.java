package com.fenrolin.mobile.client.start;

import com.fenrolin.mobile.client.App;
import com.google.firebase.FirebaseApp;

/**
 * The manifest's App as the start host runs it. On a device FirebaseInitProvider initializes
 * FirebaseApp before Application.onCreate; Robolectric starts no manifest provider (robolectric
 * issue 8461), so this does that one step first.
 */
public class StartHostApp extends App {

    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
