/*
 * Refreshes the owner's device info, then, once per user ID, builds an initial user-properties
 * message from the owner's identity, user info, application info and device info and sends it with
 * the supplied callback. The last user ID sent is stored in SharedPreferences, so later runs for
 * the same ID skip the send. The owner's r and C fields are read under the owner's lock.
 */
package app.tracking;

import android.content.SharedPreferences;

import com.briravik.__shaded__.com.google.protobuf.GeneratedMessageLite;
import com.briravik.android.internal.CommonProtos$ApplicationInfo;
import com.briravik.android.internal.CommonProtos$DeviceInfo;
import com.briravik.android.internal.CommonProtos$UserInfo;
import com.briravik.android.internal.UserPropertiesProtos$UserProperties;

import responses.ResponseListener;

public final class UserPropertiesUpdater implements Runnable {
  public final com.briravik.android.internal.c_2 owner;
  public final CommonProtos$UserInfo userInfo;
  public final com.briravik.android.internal.d0_2 dispatcher;
  public final ResponseListener callback;

  public UserPropertiesUpdater(com.briravik.android.internal.c_2 owner, CommonProtos$UserInfo userInfo,
      com.briravik.android.internal.d0_2 dispatcher, ResponseListener responseListener) {
    this.owner = owner;
    this.userInfo = userInfo;
    this.dispatcher = dispatcher;
    this.callback = responseListener;
  }

  @Override
  public final void run() {
    owner.d.a(true);

    // owner.a_5 is replaced before the message is built, so the device info sent below is the
    // refreshed one.
    owner.a_5 = owner.d.b();

    SharedPreferences sp = owner.K;
    // -1 is the default when nothing is stored; for example, with 42 stored a run for user 42
    // sends nothing, while a run for user 57 sends and stores 57.
    long lastUserId = sp.getLong("lastUserIdWithInitProps", -1L);
    if (userInfo.B().A() != lastUserId) {
      // Send the initial user properties once per user.
      GeneratedMessageLite.Builder propertiesBuilder = UserPropertiesProtos$UserProperties.D();
      String identity;
      synchronized (owner) {
        identity = owner.r;
      }
      propertiesBuilder.n();
      UserPropertiesProtos$UserProperties.y((UserPropertiesProtos$UserProperties) propertiesBuilder.d, identity);
      GeneratedMessageLite.Builder userBuilder;
      synchronized (owner) {
        userBuilder = owner.C.a();
      }
      userBuilder.n();
      CommonProtos$UserInfo.A((CommonProtos$UserInfo) userBuilder.d);
      propertiesBuilder.n();
      UserPropertiesProtos$UserProperties.A((UserPropertiesProtos$UserProperties) propertiesBuilder.d,
          (CommonProtos$UserInfo) userBuilder.k());
      CommonProtos$ApplicationInfo appInfo = owner.a();
      propertiesBuilder.n();
      UserPropertiesProtos$UserProperties.z((UserPropertiesProtos$UserProperties) propertiesBuilder.d, appInfo);
      CommonProtos$DeviceInfo deviceInfo = owner.a_5;
      propertiesBuilder.n();
      UserPropertiesProtos$UserProperties.C((UserPropertiesProtos$UserProperties) propertiesBuilder.d, deviceInfo);
      UserPropertiesProtos$UserProperties properties = (UserPropertiesProtos$UserProperties) propertiesBuilder.k();
      // The preference is written only after b() returns, so an exception while building or
      // sending leaves the old ID and the next run tries again.
      com.briravik.android.internal.d0_2.b(properties, callback);

      SharedPreferences.Editor editor = sp.edit();
      editor.putLong("lastUserIdWithInitProps", userInfo.B().A());
      // apply() writes to disk in the background, but the in-memory preferences change at once, so
      // a following run already sees the new ID.
      editor.apply();
    }
  }
}
