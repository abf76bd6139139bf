/*
 * Static table that maps each GeneratedMessageLite.MethodToInvoke ordinal to a fixed number from 1
 * to 7, filled once when the class loads.
 */
package app.tracking;

import com.briravik.__shaded__.com.google.protobuf.GeneratedMessageLite;

/**
 * Switch indices for {@link GeneratedMessageLite.MethodToInvoke}; constants missing at runtime are skipped.
 */
public final class MethodToInvokeMap {
    /**
     * Sized to the enum's constant count. Slots never assigned stay 0, so a switch over this table
     * falls to its default for those constants.
     */
    public static final int[] $SwitchMap$com$briravik$__shaded__$com$google$protobuf$GeneratedMessageLite$MethodToInvoke =
            new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Example: whatever ordinal NEW_BUILDER has at runtime, its slot holds 2. The case numbers
        // therefore stay fixed even if the enum's order differs.
        try {
            $SwitchMap$com$briravik$__shaded__$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$briravik$__shaded__$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$briravik$__shaded__$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$briravik$__shaded__$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$briravik$__shaded__$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$briravik$__shaded__$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$briravik$__shaded__$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
