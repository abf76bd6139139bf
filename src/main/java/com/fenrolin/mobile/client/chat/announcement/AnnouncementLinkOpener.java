/*
 * Opens a link tapped on the announcement details screen in whatever installed app can view that
 * URI.
 */
package com.fenrolin.mobile.client.chat.announcement;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import ii.s_2;

import app.functions.l_2;

import vi.i_2;
import vi.k_2;

public final class AnnouncementLinkOpener extends k_2 implements l_2 {

    public final AnnouncementDetailsFragment fragment;


    public AnnouncementLinkOpener(AnnouncementDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final Object r(Object obj) {
        Uri uri = (Uri) obj;
        i_2.f(uri, "uri");
        Fragment fragment = this.fragment;
        // A plain view intent with the URI as its data lets Android choose the handler; if no app
        // can handle it, the exception is caught and nothing happens.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this URI; ignore the tap.
        }
        return s_2.a;
    }
}
