/*
 * Flattens a chat avatar description into a list of Avatar items, one per leaf avatar.
 */
package app.chat2;

import java.util.ArrayList;
import java.util.List;

import app.avatar.Avatar;
import app.chat.model.ChatThread2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class StandingsUiMapper {
    /**
     * Initials and image avatars each yield a one-element list, and a multiple avatar recurses
     * into each child. For example, Multiple[Initials("AB"), Image(u, "CD")] gives [Avatar(null,
     * "AB"), Avatar(u, "CD")].
     */
    public static final List<Avatar> toUiItems(ChatThread2.ChatAvatar chatAvatar) {
        Avatar avatar;
        if (chatAvatar instanceof ChatThread2.ChatAvatar.InitialsAvatar) {
            avatar = new Avatar(null, ((ChatThread2.ChatAvatar.InitialsAvatar) chatAvatar).initials);
        } else if (chatAvatar instanceof ChatThread2.ChatAvatar.ImageAvatar) {
            ChatThread2.ChatAvatar.ImageAvatar imageAvatar = (ChatThread2.ChatAvatar.ImageAvatar) chatAvatar;
            avatar = new Avatar(imageAvatar.imageUrl, imageAvatar.initials);
        } else {
            if (!(chatAvatar instanceof ChatThread2.ChatAvatar.MultipleAvatar)) {
                // Reached for any other subtype and also for a null argument, because instanceof
                // is false for null.
                throw new NoWhenBranchMatchedException();
            }
            Iterable<ChatThread2.ChatAvatar> avatars = (Iterable) ((ChatThread2.ChatAvatar.MultipleAvatar) chatAvatar).avatars;
            // Presizes the list to the children's size when it is known, else to 10.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(avatars, 10));
            for (ChatThread2.ChatAvatar item : avatars) {
                arrayList.add(toUiItems(item));
            }
            // Nested multiples collapse into one flat list, and an empty multiple yields an empty
            // list.
            return CollectionsKt.flatten(arrayList);
        }
        return CollectionsKt.listOf(avatar);
    }
}
