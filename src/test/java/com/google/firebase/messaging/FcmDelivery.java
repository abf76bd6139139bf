package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import com.google.firebase.FirebaseApp;

/**
 * Test side, for the start command: what Firebase Messaging does on a device when a push message or
 * a new token arrives, up to handing it to the app's messaging service. Sits in Firebase's package
 * for the message's bundle and the token store, which the library keeps package-private.
 */
public final class FcmDelivery {
    static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    static final String NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private FcmDelivery() {}

    /** The intent a received message reaches the service with (its bundle as extras, as FirebaseInstanceIdReceiver passes it). */
    public static Intent messageIntent(RemoteMessage message) {
        return new Intent(RECEIVE).putExtras(message.bundle);
    }

    /**
     * A new token, as FirebaseMessaging keeps one it got from the backend: saved in its token store
     * (so FirebaseMessaging.getToken() answers it), then the NEW_TOKEN intent for the service.
     */
    public static Intent newTokenIntent(Context context, String token) {
        FirebaseApp app = FirebaseApp.getInstance();
        FirebaseMessaging.clearStoreForTest(); // its static store may still hold an earlier test's context
        new Store(context).saveToken("", Metadata.getDefaultSenderId(app), token, new Metadata(context).getAppVersionCode());
        return new Intent(NEW_TOKEN).putExtra("token", token);
    }
}
