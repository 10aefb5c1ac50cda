/*
 * Keeps a signaling connection to the host in hostPort and uses it to exchange a probed server
 * list. connect() parses hostPort and connects through the SignalConnection singleton, with this
 * object as both listeners. onConnected then either requests a server list or reports one left
 * pending. ServerListTask probes each received list, then closes the client, stores the result as
 * pending and reconnects, so the following onConnected reports it. Incoming requests are answered,
 * and responses are bound to their transactions.
 */
package com.taldato.bailingvideo.engine.signal;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.taldato.bailingvideo.engine.core.connection.SignalConnection;
import com.taldato.bailingvideo.engine.core.connection.serverlist.ServerListListener;
import com.taldato.bailingvideo.engine.core.connection.serverlist.ServerListRequester;
import com.taldato.bailingvideo.engine.core.connection.socket.MessageDispatcher;
import com.taldato.bailingvideo.engine.core.connection.socket.SecureSocketConfig;
import com.taldato.bailingvideo.engine.core.connection.socket.SocketConnectionListener;
import com.taldato.bailingvideo.engine.core.connection.socket.SocketMessageListener;
import com.taldato.bailingvideo.engine.core.server.codec.ServerListSerializer;
import com.taldato.bailingvideo.engine.core.server.model.ServerInfo;
import com.taldato.bailingvideo.engine.core.transaction.Transaction;
import com.taldato.bailingvideo.engine.core.transaction.message.MessageType;
import com.taldato.bailingvideo.engine.core.transaction.message.SignalMessage;
import com.taldato.bailingvideo.engine.core.transaction.message.SignalRequest;
import com.taldato.bailingvideo.engine.core.transaction.message.SignalResponse;
import com.taldato.bailingvideo.engine.core.util.Log2;
import com.taldato.bailingvideo.engine.core.util.ServerAddressFormatter;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SnifferManager implements ServerListListener , SocketConnectionListener,SocketMessageListener {

	public SignalConnection signalManager;
	/**
	 * Shared by all instances; while it is null no SecureSocketConfig is built and connect
	 * receives a null config.
	 */
	public static InputStream certificateStream=null;


    /**
     * Must hold host:port before connect, because it is parsed again on every connect.
     */
    public static String hostPort="";
    private static String host = "";
    private static int port;
    SecureSocketConfig socketClient;
	private ServerListRequester signalHandler;
	/**
	 * Serialized server list waiting for the next onConnected; it is emptied once reported.
	 */
	private String pendingServerList;
	public SnifferManager() {
		signalManager = SignalConnection.getInstance();
		createSignalHandler();

	}

	private void createSignalHandler() {
		signalHandler = new ServerListRequester(this);
	}
	/**
	 * Splits on the colon, so h:8000 gives host h and port 8000. A value without a colon,
	 * including the empty default, throws; connect catches this, so no connection is tried.
	 */
	private void parseHostPort(){
	    String[] strings=hostPort.split(":");
		host=strings[0];
		port= Integer.valueOf(strings[1]);
    }
	public void connect() {
		try {
			parseHostPort();
			if (signalManager == null) {
                signalManager = SignalConnection.getInstance();
            }
			// Nothing happens when the connection is already up or when no host was parsed.
			if (!signalManager.isConnected()) {
				if (!TextUtils.isEmpty(host)) {
					try {
                        if (socketClient==null && certificateStream!=null){
							 socketClient=new SecureSocketConfig(null,certificateStream,"","");
						}
                        if (certificateStream==null){
                            socketClient=null;
                        }
						signalManager.connect(host, port, this,this, socketClient);
						Log2.info("SignalSnifferManager", "Snifferserverlist: do Connect.... Host: "+host+" Port: "+port);

					} catch (Exception e) {
						e.printStackTrace();

					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The requester was created with this object as its ServerListListener, so the result is
	 * expected back through onServerList.
	 */
	private void refreshServers() {
		signalHandler.requestServerList();

	}

	private void handleSignal(SignalResponse message) {
		try {
			// Looks up the transaction by the response key, binds the response to it and completes
			// it; any failure is printed.
			if (signalManager.getClient().getTransactionManager() != null) {
				Transaction sessionService = signalManager
						.getClient()
						.getTransactionManager()
						.getTransaction(message
								.getKey());
				MessageDispatcher
						.bindResponse(message,
								sessionService);
				sessionService.complete();
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

    private void handleCinSignal(SignalRequest message) {
        try {
            Transaction sessionService = signalManager
                    .getClient()
                    .getTransactionManager()
                    .createTransaction(message,
                 null);
            // The incoming request gets its own transaction, is marked received and is answered at
            // once with Byte.MIN_VALUE as the code.
            sessionService.getRequest().markReceived();
            sessionService.sendResponse(Byte.MIN_VALUE);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

	@Override
	public void onMessage(SignalMessage message) {
		// Only CinRequest messages take the request path; every other type is handled as a
		// response.
		if (message.isType(MessageType.CinRequest)) {
			handleCinSignal(message.toRequest());
		} else {
			handleSignal(message.toResponse());
		}
	}


	

	@Override
	public void onDisconnected() {

	}

	@Override
	public void onError(int code) {

	}

	@Override
	public void onConnected() {
		Log2.info("SignalSnifferManager", "Sniffer Socket Connected....");

		// Clearing pendingServerList after reporting makes the next connection request a fresh
		// list instead of reporting the same one again.
		if (TextUtils.isEmpty(pendingServerList)) {
			refreshServers();
		} else {
			if (signalHandler == null) {
				createSignalHandler();
			}
			signalHandler.reportServerList(pendingServerList, "1");
			pendingServerList = "";

		}

	}

	@Override
	public void onConnectFailed() {
		Log2.warn("SignalSnifferManager", "Sniffer Socket Failed!!!!");
	}

	@Override
	public void onServerList(List<ServerInfo> serverList) {

		// Probing can block for up to a second per server, so it runs on the shared pool; the
		// empty String array becomes the argument of doInBackground.
		new ServerListTask(serverList).executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);

	}

	/**
	 * Raw AsyncTask: doInBackground returns the serialized list, and onPostExecute applies it on
	 * the main thread.
	 */
	private class ServerListTask extends AsyncTask {

		List<ServerInfo> servers;

		public ServerListTask(List<ServerInfo> serverList) {
			servers = serverList;
		}

		@Override
		protected String doInBackground(Object... arg0) {
			return buildServerList((String[]) arg0);

		}

		@Override
		protected void onPostExecute(Object serverList) {
			applyServerList((String) serverList);

		}

		protected String buildServerList(String... strings) {
			List<String> serverList = new ArrayList<String>();
			for (int i = 0; i < servers.size(); i++) {
				ServerInfo serverInfo = servers.get(i);
				boolean addServer = false;
				// A server with no UDP port, or port 0, is kept without probing; any other server
				// is kept only if its probe replies with code 0. For example, one server with an
				// empty udpPort and one on port 9000 that never answers give a list holding only
				// the first.
				if (TextUtils.isEmpty(serverInfo.udpPort)
						|| "0".equals(serverInfo.udpPort)) {
					addServer = true;
				} else {
					addServer = testUdpServer(serverInfo);

				}
				if (addServer) {
					serverList.add(ServerAddressFormatter.format(serverInfo.host, serverInfo.protocol,
							serverInfo.tcpPort, serverInfo.region));
				}
			}

			return ServerListSerializer.serialize(serverList);
		}

		protected void applyServerList(String serverList) {
			if (!serverList.isEmpty()) {
				try {
					if (signalManager.getClient() != null) {
						// The old client is closed and marked closed first, so the connect below
						// can open a new connection whose onConnected reports the stored list.
						signalManager.getClient().close();
						signalManager.setClosed(true);
					}
					SnifferManager.this.pendingServerList = serverList;
					signalManager = SignalConnection.getInstance();
					// The reconnect reuses the host and port parsed by the last connect; if none
					// was parsed, the list stays pending until a later connection.
					if (!TextUtils.isEmpty(host)) {
						try {
                            if (socketClient==null && certificateStream!=null){
                                socketClient=new SecureSocketConfig(null,certificateStream,"","");
                            }
                            if (certificateStream==null){
                                socketClient=null;
                            }
						    signalManager.connect(host, port, SnifferManager.this,SnifferManager.this, socketClient);
							Log2.info("SignalSnifferManager", "Snifferserverlist: do Connect..onPostExecute.. Host: "+host+" Port: "+port);

						} catch (Exception e) {
							e.printStackTrace();

						}

					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}

	};

	// Probes the server's UDP port; a reply with code 0 means it is reachable.
	private boolean testUdpServer(ServerInfo server) {
		DatagramSocket socket = null;
		boolean testResult = false;
		try {
			socket = new DatagramSocket();
			JSONObject dataJson = new JSONObject();
			// The probe payload is a small JSON object with type 1 and an empty key.
			dataJson.put("type", 1);
			dataJson.put("key", "");
			byte[] sendBuffer = dataJson.toString().getBytes();
			DatagramPacket sendPacket = new DatagramPacket(sendBuffer,
					sendBuffer.length, InetAddress.getByName(server.host),
					Integer.valueOf(server.udpPort));
			byte[] receBuffer = new byte[1024];
			// If no reply arrives within 1000 ms, receive throws and the probe fails.
			socket.setSoTimeout(1000);

			socket.send(sendPacket);
			DatagramPacket recePacket = new DatagramPacket(receBuffer,
					receBuffer.length);
			socket.receive(recePacket);
			Log2.debug(
					"Sniffer UDPTest....Host: "
							+ recePacket.getAddress().getHostAddress()
							+ " Port: " + recePacket.getPort());

			String receData = new String(recePacket.getData(), 0,
					recePacket.getLength());
			// An empty reply leaves the result false; a reply that is not JSON, or lacks an
			// integer code, throws and also fails.
			if (!TextUtils.isEmpty(receData)) {
				JSONObject jsonObject = new JSONObject(receData);
				int code = jsonObject.getInt("code");

				if (code == 0) {
					testResult = true;
					Log2.debug("Sniffer UDPTest : Result OK !");

				} else {
					testResult = false;
				}
			}
		} catch (Exception e) {
			testResult = false;
			e.printStackTrace();
		} finally {
			if (socket != null) {
				socket.close();
			}
		}
		Log2.debug("Sniffer UDPTest....Result: " + testResult);
		return testResult;
	}

}
