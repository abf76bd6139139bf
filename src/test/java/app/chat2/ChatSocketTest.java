/*
 * Two checks of chat socket behaviour that need no network. First, SocketJoinListener runs against
 * a Socket subclass that records emits instead of sending them. Second, a JSON message payload
 * goes through Gson and toChatMessage. Both use openThread (site 1, thread 7), so the join payload
 * and the mapped message keys are compared against the same thread.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.repository.ChatMessageMapperKt;
import com.fenrolin.mobile.data.api.response.ChatMessageResponse;
import com.fenrolin.mobile.data.entity.ChatMessage;
import com.fenrolin.mobile.data.entity.ChatThread;
import com.fenrolin.mobile.data.model.ChatThreadKey;
import com.fenrolin.mobile.data.model.ChatThreadType;
import com.fenrolin.mobile.data.model.UserKey;
import com.google.gson.Gson;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The chat socket: joining the open thread, and a received message keyed to that thread. */
public class ChatSocketTest {

    private final ChatThread openThread = new ChatThread(new ChatThreadKey(1, 7), ChatThreadType.TEAM,
            null, 0, null, 1, Collections.emptyList());

    @Test
    public void connectJoinsTheOpenThreadWithTheEnvironmentAppSets() {
        // The manager is built with nulls. The test sets only chatBaseUrl, which the join payload
        // carries as its environment field.
        ChatSocketManager manager = new ChatSocketManager(null, null, null);
        manager.chatBaseUrl = "dev2"; // as App.onCreate sets it for the dev environment
        List<Object[]> emitted = new ArrayList<>();
        // The Manager points at an unused local port. emit is overridden, so nothing connects, and
        // each emit stores the event name and its first argument.
        Socket socket = new Socket(new Manager(URI.create("http://127.0.0.1:1")), "/chat", null) {
            @Override
            public Emitter emit(String event, Object... args) {
                emitted.add(new Object[]{event, args[0]});
                return this;
            }
        };

        // Site 1 and thread 7 come from openThread. 42 is the user id passed in here.
        new SocketJoinListener(openThread, 42, manager, socket).call();

        assertEquals(1, emitted.size());
        assertEquals("join", emitted.get(0)[0]);
        // The expected value is a pretty-printed string with environment unquoted, so the
        // listener's exact text formatting is part of what the test checks.
        assertEquals("{\n    \"siteId\": 1,\n    \"threadId\": 7,\n    \"userId\": 42,\n    \"environment\": dev2\n}",
                emitted.get(0)[1]);
    }

    @Test
    public void receivedMessageTakesTheOpenThreadsSiteAndItsOwnThreadAndSender() {
        String payload = "{\"id\": 900, \"contentValue\": \"See you at 6\", \"title\": \"\", \"userId\": 5,"
                + " \"createdOn\": 1700000000000, \"urgent\": false, \"threadId\": 7, \"deleted\": false}";
        ChatMessageResponse response = new Gson().fromJson(payload, ChatMessageResponse.class);

        // The site id is passed separately because the payload has a userId and a threadId but no
        // site. UserKey(1, 5) in the assert joins site 1 with userId 5.
        ChatMessage message = ChatMessageMapperKt.toChatMessage(response, openThread.getSiteId());

        assertEquals(new ChatThreadKey(1, 7), message.getChatThreadKey());
        assertEquals(new UserKey(1, 5), message.getSenderUserKey());
        assertEquals("See you at 6", message.getChatMessageContents());
        // No content type in the payload: the message is plain text, and never starts on an extra page.
        assertEquals("PlainText", message.getContentType());
        assertFalse(message.isOnExtraPage());
    }
}
