package com.fenrolin.mobile.client.chat.announcement;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Link callback for the announcement body. It opens the given URI with ACTION_VIEW, and the system
 * picks the app that handles it.
 */
public final class AnnouncementLinkOpener extends Lambda implements Function1 {

    public final AnnouncementDetailsFragment fragment;


    public AnnouncementLinkOpener(AnnouncementDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "uri");
        Fragment fragment = this.fragment;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        // The fragment must be attached when this runs, or startActivity throws.
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
