/*
 * Coroutine step that takes lists of users and a list of hydrated users for a chosen team, and
 * appends eligible adults to the first list that holds a family member. invoke builds a new
 * instance bound to the same team, stores both lists in its fields and runs invokeSuspend at once.
 * invokeSuspend reads only those fields, so they must be set before it runs, and each call works
 * on its own copy of them.
 */
package app.chat2;

import com.fenrolin.mobile.data.entity.Team;
import com.fenrolin.mobile.data.entity.User;
import com.fenrolin.mobile.data.model.HydratedUser;
import com.fenrolin.mobile.data.model.UserType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.fenrolin.mobile.client.chat.CreateChatViewModel$onSelectTeam$1", f = "CreateChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SelectTeamSuspendFunction extends SuspendLambda implements Function3 {
    public List userLists;
    // Hydrated users whose base users are the candidates to add; null skips the merge entirely.
    public List hydratedUsers;
    public final Team team;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        List lists = (List) o;
        List users = (List) o1;
        Continuation continuation = (Continuation) o2;
        SelectTeamSuspendFunction function = new SelectTeamSuspendFunction(team, continuation);
        function.userLists = lists;
        function.hydratedUsers = users;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    public SelectTeamSuspendFunction(Team team, Continuation<? super SelectTeamSuspendFunction> continuation) {
        super(3, (Continuation) continuation);
        this.team = team;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m9.a_2.K0(obj);
        List userLists = this.userLists;
        List hydratedUsers = this.hydratedUsers;
        Object list3;
        if (userLists != null) {
            // Each inner collection goes through ji.x_2.a1 and the results are kept in order; a
            // null userLists uses ji.z_2.a instead.
            ArrayList arrayList = new ArrayList(ji.r_2.c0(userLists));
            list3 = arrayList;
            for (Object next : userLists) {
                arrayList.add(ji.x_2.a1((Collection) next));
            }
        } else {
            list3 = ji.z_2.a;
        }
        if (hydratedUsers != null) {
            Iterable lists = (Iterable) list3;
            // Adults are only merged in when one of the lists holds a family member
            boolean hasFamily = false;
            for (Object next : lists) {
                for (Object member : (Iterable) next) {
                    if (((User) member).isUserFamily()) {
                        hasFamily = true;
                        break;
                    }
                }
                if (hasFamily) {
                    break;
                }
            }
            if (hasFamily) {
                ArrayList arrayList2 = new ArrayList(ji.r_2.c0(hydratedUsers));
                for (Object next : hydratedUsers) {
                    arrayList2.add(((HydratedUser) next).getBaseUser());
                }
                ArrayList arrayList3 = new ArrayList();
                for (Object next : arrayList2) {
                    // An adult is kept when it is not the current user, has site 0 or the team's
                    // site, and shares no userKey with anyone already listed. For example, with
                    // team site 5, an unlisted adult at site 0 or 5 is kept, one at site 7 is
                    // dropped, and the current user is always dropped.
                    User user = (User) next;
                    if (user.getUserType() == UserType.Adult && !user.isMe()
                            && (user.getSiteId() == 0 || user.getSiteId() == team.getTeamKey().getSiteId())) {
                        boolean alreadyListed = false;
                        for (Object list : lists) {
                            for (Object member : (Iterable) list) {
                                if (Intrinsics.areEqual(((User) member).getUserKey(), user.getUserKey())) {
                                    alreadyListed = true;
                                    break;
                                }
                            }
                            if (alreadyListed) {
                                break;
                            }
                        }
                        // Only the original lists are searched, so a user who appears twice in
                        // hydratedUsers is added twice.
                        if (!alreadyListed) {
                            arrayList3.add(user);
                        }
                    }
                }
                List familyList = null;
                // Repeats the family search to fetch the first list that holds a family member;
                // hasFamily being true guarantees a match.
                for (Object next : lists) {
                    for (Object member : (Iterable) next) {
                        if (((User) member).isUserFamily()) {
                            familyList = (List) next;
                            break;
                        }
                    }
                    if (familyList != null) {
                        break;
                    }
                }
                if (familyList == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                // Adds to that list in place, so the change is visible through list3.
                familyList.addAll(arrayList3);
            }
        }
        return ji.x_2.Z0((Iterable) list3);
    }
}
