/*
 * Wraps Event's endTime getter as a property reference: the super call records the owner class,
 * the name and the JVM signature, and get casts its receiver to Event and returns getEndTime().
 */
package editevent.flow;

import com.fenrolin.mobile.data.entity.Event;

public final class EventEndTimeProperty extends kotlin.jvm.internal.PropertyReference1Impl {
   public static final EventEndTimeProperty INSTANCE = new EventEndTimeProperty();

   public EventEndTimeProperty() {
      super(Event.class, "endTime", "getEndTime()Ljava/time/LocalDateTime;", 0);
   }

   @Override
   public final Object get(final Object receiver) {
      return ((Event)receiver).getEndTime();
   }
}
