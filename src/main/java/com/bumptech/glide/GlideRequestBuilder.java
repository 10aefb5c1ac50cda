/*
 * TransitionOptions subclass typed to itself that declares no members of its own.
 */
package com.bumptech.glide;

public final class GlideRequestBuilder<TranscodeType> extends TransitionOptions<GlideRequestBuilder<TranscodeType>,
        TranscodeType> {
}
