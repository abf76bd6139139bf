/*
 * Generic interface with request and response type parameters and no methods.
 */
package com.briravik.android.core;

import com.briravik.__shaded__.com.google.protobuf.n0_2;

public interface ProtoRpc<REQ extends n0_2, RES extends n0_2> {
}
