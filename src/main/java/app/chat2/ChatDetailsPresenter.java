/*
 * Holds an AuthManager, a ChatDao and a UserDao given at construction, plus mutable session, chat
 * title and draft state for the chat details; draft starts as an empty string while session and
 * chatTitle start null.
 */
package app.chat2;

import app.data.dao.ChatDao;
import app.data.dao.UserDao;
import app.socket.ChatSession;
import auth.AuthManager;

public final class ChatDetailsPresenter {
    public final AuthManager messageRepository;
    public final ChatDao userRepository;
    public final UserDao chatRepository;

    public ChatSession session;
    public String chatTitle;

    public ChatDetailsPresenter(
            AuthManager messageRepository,
            ChatDao userRepository,
            UserDao chatRepository
    ) {
        this.messageRepository = messageRepository;
        this.userRepository = userRepository;
        this.chatRepository = chatRepository;
        draft = "";
    }

    public String draft;
}
