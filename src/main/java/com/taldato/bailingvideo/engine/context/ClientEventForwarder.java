/*
 * Relays session descriptions produced by the client layer to the engine's event sink, and drops
 * them when no sink is set; EngineContext creates one instance bound to itself.
 */
package com.taldato.bailingvideo.engine.context;

import com.lanredor.SessionDescription2;
import com.taldato.bailingvideo.engine.client.ClientListener;

class ClientEventForwarder implements ClientListener {
	final EngineContext engineContext;

	ClientEventForwarder(EngineContext engineContext) {
		this.engineContext = engineContext;
	}

	@Override
	public void onSessionDescription(String userID, SessionDescription2 sdp) {
		if (engineContext.getEventSink() != null)
			engineContext.getEventSink().onSessionDescription(userID, sdp);
	}
}
