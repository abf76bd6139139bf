/*
 * Keeps one logger and one thread-safe map of engine sockets keyed by URL for the whole process,
 * and declares Options with an added forceNew flag.
 */
package app.socket;

import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class SocketManager {

	public static final Logger logger = Logger.getLogger(SocketManager.class.getName());

	public static final ConcurrentHashMap<String, EngineSocket> socketsByUrl = new ConcurrentHashMap<String, EngineSocket>();

	static {
		// Reading the field loads the parser class
		Logger parserLogger = di.c_2.a;
	}

	public static final class Options extends EngineSocket.Options {
		/**
		 * The only option this class adds on top of the engine's options.
		 */
		public boolean forceNew;
	}
}
