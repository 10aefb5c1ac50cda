/*
 * Creates the shared reporter on first run and connects it on every run, reusing the same
 * instance; EngineContext exposes it as initRunnable.
 */
package com.taldato.bailingvideo.engine.context;

import com.taldato.bailingvideo.engine.signal.SnifferManager;

final class StartReporterTask implements Runnable {
	@Override
	public void run() {
		if (EngineContext.reporter == null)
			EngineContext.reporter = new SnifferManager();
		EngineContext.reporter.connect();
	}
}
