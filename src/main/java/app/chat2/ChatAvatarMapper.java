/*
 * Maps a User to a chat avatar: an image avatar with initials as a fallback when
 * HeapUtils.isNotPlaceholderKey accepts the avatar URL, and an initials-only avatar otherwise.
 */
package app.chat2;

import com.fenrolin.mobile.data.entity.User;

import app.chat.model.ChatThread2;
import app.heap.HeapUtils;

public final class ChatAvatarMapper {
    public static final ChatThread2.ChatAvatar buildAvatar(User $this$buildAvatar) {
        return HeapUtils.isNotPlaceholderKey($this$buildAvatar.getAvatarUrl()) ? new ChatThread2.ChatAvatar.ImageAvatar($this$buildAvatar.getAvatarUrl(), HeapUtils.initials($this$buildAvatar.getFullName())) : new ChatThread2.ChatAvatar.InitialsAvatar(HeapUtils.initials($this$buildAvatar.getFullName()));
    }
}
