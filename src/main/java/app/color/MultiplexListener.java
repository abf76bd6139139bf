/*
 * Shares one class among several callback interfaces by pairing a kind number with a target
 * object. Each callback casts target to the type it expects, and kind is read only when
 * configuring tabs, where it picks which screen's labels apply. The other paths register a
 * listener with an analytics connector under a Crashlytics origin and wire its loggers, commit
 * content from the input method to a view as a clip, and invert a transfer curve that also
 * subtracts offsets. Construct it with a kind and target that match the callback it will serve,
 * since a mismatched target throws ClassCastException.
 */
package app.color;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.main.MainActivity;
import com.fenrolin.mobile.client.tournaments.TournamentDetailsFragment;
import com.fenrolin.mobile.client.tournaments.activity.TournamentDetailActivity;

import j3.o0_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import l0.p3_2;

public final class MultiplexListener implements TransferFunction, m3.f_2, w8.b_2.a_2, zc.a_2.a_3, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public MultiplexListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // w8.b_2.a_2
    public final Object j() {
        return ((v8.d_2) this.target).h();
    }

    @Override // zc.a_2.a_3
    public final void a(zc.b_2 provider) {
        dc.a_2 proxy = (dc.a_2) target;
        proxy.getClass();
        cm.f_2 logger = cm.f_2.C;
        logger.p("AnalyticsConnector now available.");
        ac.a_2 connector = (ac.a_2) provider.get();
        p3_2 eventLogger = new p3_2(7, connector);
        dc.b_2 listener = new dc.b_2();
        // Registration is tried under "clx" first and, if that returns null, under "crash";
        // success on the second name only adds a warning.
        ac.b_2 handle = connector.b("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            // Fall back to the older origin name
            handle = connector.b("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // A null handle after both tries means registration failed, so the proxy's fields stay
        // untouched.
        if (handle == null) {
            logger.x("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        logger.p("Registered Firebase Analytics listener.");
        l0.e_2 breadcrumbSource = new l0.e_2(5);
        fc.c_2 blockingLogger = new fc.c_2(eventLogger, TimeUnit.MILLISECONDS);
        // Under the proxy's lock, every handler already in proxy.c is added to the new breadcrumb
        // source. Only then do the listener and the proxy both switch to that source and the
        // blocking logger, so earlier handlers carry over and both sides share the same two
        // objects.
        synchronized (proxy) {
            for (gc.a_2 handler : (ArrayList<gc.a_2>) proxy.c) {
                breadcrumbSource.a(handler);
            }
            listener.b = breadcrumbSource;
            listener.a = blockingLogger;
            proxy.b = breadcrumbSource;
            proxy.a = blockingLogger;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Kind 5 labels MainActivity tabs, kind 6 labels TournamentDetailsFragment tabs, and any
        // other kind labels TournamentDetailActivity tabs.
        switch (this.kind) {
            case 5:
                vi.i_2.f((MainActivity) this.target, "this$0");
                // Labels are fixed by position: 0 gives Members, 1 gives Teams, 2 gives
                // Organizations, and any other position gives Help.
                tab.a(position != 0 ? position != 1 ? position != 2 ? "Help" : "Organizations" : "Teams" : "Members");
                return;
            case 6:
                vi.i_2.f((TournamentDetailsFragment) this.target, "this$0");
                // The label comes from the tag stored at this position, not from the position
                // itself, so tab order follows tabNames; a tag outside the four known ones throws
                // IllegalStateException.
                String name = ((TournamentDetailsFragment) this.target).tabNames.get(position);
                switch (name) {
                    case "Tag:TournamentSchedule":
                        tab.a(((TournamentDetailsFragment) this.target).getString(R.string.schedule));
                        return;
                    case "Tag:TournamentDetails":
                        tab.a(((TournamentDetailsFragment) this.target).getString(R.string.details));
                        return;
                    case "Tag:Brackets":
                        tab.a(((TournamentDetailsFragment) this.target).getString(R.string.brackets));
                        return;
                    case "Tag:Standings":
                        tab.a(((TournamentDetailsFragment) this.target).getString(R.string.tournament_standings));
                        return;
                    default:
                        throw new IllegalStateException(a0.b_2.c("Unknown tab position ", position, ", something went wrong setting up the event details tab mediator"));
                }
            default:
                vi.i_2.f((TournamentDetailActivity) this.target, "this$0");
                // Uses the same mapping as kind 6, but reads the activity's tags list instead.
                String name2 = ((TournamentDetailActivity) this.target).tags.get(position);
                switch (name2) {
                    case "Tag:TournamentSchedule":
                        tab.a(((TournamentDetailActivity) this.target).getString(R.string.schedule));
                        return;
                    case "Tag:TournamentDetails":
                        tab.a(((TournamentDetailActivity) this.target).getString(R.string.details));
                        return;
                    case "Tag:Brackets":
                        tab.a(((TournamentDetailActivity) this.target).getString(R.string.brackets));
                        return;
                    case "Tag:Standings":
                        tab.a(((TournamentDetailActivity) this.target).getString(R.string.tournament_standings));
                        return;
                    default:
                        throw new IllegalStateException(a0.b_2.c("Unknown tab position ", position, ", something went wrong setting up the event details tab mediator"));
                }
        }
    }

    @Override // m3.f_2
    public final boolean c(m3.k_2 inputContentInfoCompat, int flags, Bundle opts) {
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean consumed = true;
        // On API 25 and later, when bit 1 of flags is set, inputContentInfoCompat.a.c() is called
        // first; if it throws, nothing is committed and false is returned.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfoCompat.a.c();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable mContentUri = (Parcelable) inputContentInfoCompat.a.e();
            // opts is copied, or a new Bundle is made when it is null, so the caller's bundle is
            // not changed when the content URI is added under the extra key.
            Bundle bundle = opts == null ? new Bundle() : new Bundle(opts);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", mContentUri);
            opts = bundle;
        }
        // The clip takes its description from a.a() and a single item from a.b(). API 31 and later
        // use one builder type and older versions use the other, both with 2 as the second
        // argument.
        ClipData clipData = new ClipData(inputContentInfoCompat.a.a(), new ClipData.Item(inputContentInfoCompat.a.b()));
        j3.g_2.b_2 compatBuilder;
        if (sdkInt >= 31) {
            compatBuilder = new j3.g_2.a_2(clipData, 2);
        } else {
            compatBuilder = new j3.g_2.c_2(clipData, 2);
        }
        compatBuilder.a(inputContentInfoCompat.a.d());
        compatBuilder.setExtras(opts);
        // Content that comes back unconsumed means the commit was not handled
        if (o0_2.j(view, compatBuilder.build()) != null) {
            consumed = false;
        }
        return consumed;
    }

    @Override // app.color.TransferFunction
    public final double applyCurve(double value) {
        TransferParameters function = (TransferParameters) target;
        vi.i_2.f(function, "$function");
        double threshold = function.threshold;
        double linearScale = function.linearScale;
        // Offsets apply only after the branch test: the power branch subtracts powerOffset before
        // taking the root, and the linear branch subtracts linearOffset before dividing. For
        // example, value 0.5 with powerOffset 0.25, gamma 2, offset 0 and scale 1 gives sqrt(0.25)
        // = 0.5.
        if (value >= threshold * linearScale) {
            return (Math.pow(value - function.powerOffset, 1.0 / function.gamma) - function.offset) / function.scale;
        }
        return (value - function.linearOffset) / linearScale;
    }
}
