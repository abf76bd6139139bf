/*
 * Fills a table that translates GeneratedMessageLite.MethodToInvoke constants into stable case
 * numbers 1 to 7, indexed by each constant's ordinal, so a branch on the number still works if the
 * enum's declaration order differs. The static block populates it on class initialisation.
 */
package app.tracking;

import com.briravik.__shaded__.com.google.protobuf.GeneratedMessageLite;

/** Switch indices for the protobuf method-to-invoke constants. */
public final class LiteOpSwitchMapC
{
  /**
   * Has one slot per enum constant, taken from values().length; a slot no assignment reaches stays
   * 0 and matches no case.
   */
  public static final int[] $SwitchMap$com$briravik$__shaded__$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];

  static {
    try {
      // Each entry is guarded alone, so NoSuchFieldError for a constant the runtime enum lacks
      // skips just that entry; for example, BUILD_MESSAGE_INFO at ordinal 2 would put 3 in slot 2.
      $SwitchMap$com$briravik$__shaded__$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) { }
    try {
      $SwitchMap$com$briravik$__shaded__$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError e) { }
    try {
      $SwitchMap$com$briravik$__shaded__$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) { }
    try {
      $SwitchMap$com$briravik$__shaded__$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError e) { }
    try {
      $SwitchMap$com$briravik$__shaded__$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError e) { }
    try {
      $SwitchMap$com$briravik$__shaded__$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError e) { }
    try {
      $SwitchMap$com$briravik$__shaded__$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError e) { }
  }
}
