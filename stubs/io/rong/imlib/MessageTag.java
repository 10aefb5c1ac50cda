/*
 * Stand-in for the RongCloud IM SDK's message type annotation (the SDK is not served by any
 * registry). Every MessageContent class that is sent carries it.
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {

    /** Neither stored nor counted: only handed to the listeners of connected clients. */
    int NONE = 0;
    /** Stored in the conversation's history. */
    int ISPERSISTED = 1;
    /** Stored and counted as unread by the receivers (counts only together with ISPERSISTED). */
    int ISCOUNTED = 2;

    /** The type name, for example "app:notification". */
    String value();

    /** ISPERSISTED and/or ISCOUNTED. */
    int flag() default NONE;
}
