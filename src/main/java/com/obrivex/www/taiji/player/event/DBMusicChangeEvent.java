/*
 * Empty event type with no fields, so only its class carries meaning.
 */
package com.obrivex.www.taiji.player.event;

public class DBMusicChangeEvent {
}
