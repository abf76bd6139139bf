/*
 * Answers each HeapAppConfig query from the AppData object built once from the resource stream, so
 * every value stays fixed after construction.
 */
package heap.config;

import com.briravik.android.buildtime.BuildtimeDataProtos$AppData;

import java.io.InputStream;

public final class ProtoAppConfig extends HeapAppConfig {
    public final BuildtimeDataProtos$AppData appData;

    public ProtoAppConfig(InputStream inputStream) {
        this.appData = BuildtimeDataProtos$AppData.J(inputStream);
    }

    @Override
    public final boolean isSdkEnabled() {
        return this.appData.y();
    }

    @Override
    public final String getDataSourceId() {
        BuildtimeDataProtos$AppData data = this.appData;
        // Returns null unless the H() check on the data passes.
        if (data.H()) {
            return data.z().z();
        }
        return null;
    }

    @Override
    public final String getPackageName() {
        return this.appData.A();
    }

    @Override
    public final boolean isDebugEnabled() {
        return this.appData.E();
    }

    @Override
    public final String getLibraryVersion() {
        return this.appData.F();
    }

    @Override
    public final boolean isTrackingDisabled() {
        return this.appData.G();
    }

    @Override
    public final boolean isCaptureAdvertiserId() {
        return this.appData.B();
    }

    @Override
    public final TriState getCaptureAndroidId() {
        BuildtimeDataProtos$AppData data = this.appData;
        // Gives UNSET when I() is false; otherwise C().z() chooses between TRUE and FALSE.
        return data.I() ? data.C().z() ? TriState.TRUE : TriState.FALSE : TriState.UNSET;
    }

    @Override
    public final boolean isTextCaptureDisabled() {
        return this.appData.D();
    }
}
