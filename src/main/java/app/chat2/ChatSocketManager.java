package app.chat2;

import app.data.dao.ChatDao;
import app.data.dao.UserDao;
import auth.AuthManager;
import io.socket.client.Socket;

public final class ChatSocketManager {
    public final AuthManager tokenProvider;
    public final ChatDao chatDao;
    public final UserDao userDao;

    public Socket socket;
    public String baseUrl;

    public ChatSocketManager(
            AuthManager tokenProvider,
            ChatDao chatDao,
            UserDao userDao
    ) {
        this.tokenProvider = tokenProvider;
        this.chatDao = chatDao;
        this.userDao = userDao;
        // chatBaseUrl starts as an empty string, while socket and baseUrl start null.
        chatBaseUrl = "";
    }

    /** The chat environment ("dev2" or "prod") sent with the join event. */
    public String chatBaseUrl;
}
