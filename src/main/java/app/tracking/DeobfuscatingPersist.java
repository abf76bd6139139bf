/*
 * Sits between event producers and an EventPersister. send queues a task on a single-thread
 * executor; the task rebuilds each event message with its class names rewritten through classMap
 * and the mappers held by converter, then forwards the result downstream. The constructor queues
 * ClassMappingLoader first, and the executor runs tasks one at a time in submission order, so
 * every rewrite sees the map as the loader left it. close drains the queue before closing
 * downstream, and messages sent after shutdown are dropped.
 */
package app.tracking;

import android.util.Log;

import com.briravik.__shaded__.com.google.protobuf.GeneratedMessageLite;
import com.briravik.android.core.EventSink;
import com.briravik.android.core.StackPreservingThreadFactory;
import com.briravik.android.internal.DeobfuscationState;
import com.briravik.android.internal.EventMappers;
import com.briravik.android.internal.EventProtos$Event;
import com.briravik.android.internal.EventProtos$FragmentInfo;
import com.briravik.android.internal.EventProtos$Message;
import com.briravik.android.internal.EventProtos$PageInfo;
import com.briravik.android.internal.EventProtos$ViewInfo;
import com.briravik.android.internal.FragmentMapper;
import com.briravik.android.internal.PageMapper;
import com.briravik.android.internal.ViewMapper;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import persist.EventPersister;

public final class DeobfuscatingPersist implements EventSink {
    /**
     * Written by ClassMappingLoader and read by send tasks, all on the one executor thread, so
     * these accesses need no lock.
     */
    public final HashMap classMap;
    public final DeobfuscationState converter;
    public final EventSink downstream;
    public final ExecutorService executor;

    public DeobfuscatingPersist(EventPersister downstream) {
        super();
        this.converter = new DeobfuscationState();
        this.classMap = new HashMap();
        this.downstream = downstream;
        // One worker thread keeps messages reaching downstream in the same order send was called.
        this.executor = Executors.newSingleThreadExecutor(new StackPreservingThreadFactory());
        this.executor.execute(new ClassMappingLoader(this));
    }

    @Override
    public final void send(final EventProtos$Message message) {
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                DeobfuscatingPersist persist = DeobfuscatingPersist.this;
                DeobfuscationState converter = persist.converter;
                HashMap classMap = persist.classMap;
                EventProtos$Message.Builder messageBuilder = (EventProtos$Message.Builder) message.w();
                // Messages of any other type skip the rewrite but are still rebuilt and forwarded.
                if (messageBuilder.d.getType() == EventProtos$Message.Type.EVENT) {
                    GeneratedMessageLite event = messageBuilder.getEvent();
                    EventMappers mappers = converter.eventMappers;
                    EventProtos$Event.Builder eventBuilder = (EventProtos$Event.Builder) event.w();
                    int eventCase = eventBuilder.d.getEventCase().ordinal();
                    ViewMapper viewMapper = mappers.viewMapper;
                    // Ordinals: 1 click, 2 fragment transition, 3 text change, 5 page transition.
                    switch (eventCase) {
                        // The click's view info is mapped and written back. The event then takes
                        // the click builder itself rather than a built message.
                        case 1: {
                            EventProtos$Event.Click.Builder clickBuilder = eventBuilder.d.getClick().w();
                            EventProtos$ViewInfo viewInfo = viewMapper.deobfuscate(clickBuilder.d.getViewInfo(), classMap);
                            clickBuilder.n();
                            EventProtos$Event.Click.setViewInfo(clickBuilder.d, viewInfo);
                            eventBuilder.setClick(clickBuilder);
                            break;
                        }
                        // Each from and to fragment is replaced at its own index, so the list
                        // sizes and order stay the same.
                        case 2: {
                            EventProtos$Event.FragmentTransition.Builder transitionBuilder =
                                    (EventProtos$Event.FragmentTransition.Builder) eventBuilder.d.getFragmentTransition().w();
                            for (int i = 0; i < transitionBuilder.d.getFromFragmentsCount(); i++) {
                                EventProtos$FragmentInfo info = transitionBuilder.d.getFromFragments(i);
                                EventProtos$FragmentInfo mapped = FragmentMapper.deobfuscate(info, classMap);
                                transitionBuilder.n();
                                EventProtos$Event.FragmentTransition.setFromFragments(transitionBuilder.d, i, mapped);
                            }
                            for (int i = 0; i < transitionBuilder.d.getToFragmentsCount(); i++) {
                                EventProtos$FragmentInfo info = transitionBuilder.d.getToFragments(i);
                                EventProtos$FragmentInfo mapped = FragmentMapper.deobfuscate(info, classMap);
                                transitionBuilder.n();
                                EventProtos$Event.FragmentTransition.setToFragments(transitionBuilder.d, i, mapped);
                            }
                            eventBuilder.n();
                            EventProtos$Event.setFragmentTransition(eventBuilder.d,
                                    (EventProtos$Event.FragmentTransition) transitionBuilder.k());
                            break;
                        }
                        // The text change's view info is mapped like a click's, but the event
                        // stores a built TextChange.
                        case 3: {
                            EventProtos$Event.TextChange.Builder textChangeBuilder =
                                    (EventProtos$Event.TextChange.Builder) eventBuilder.d.getTextChange().w();
                            EventProtos$ViewInfo viewInfo = viewMapper.deobfuscate(textChangeBuilder.d.getViewInfo(), classMap);
                            textChangeBuilder.n();
                            EventProtos$Event.TextChange.setViewInfo(textChangeBuilder.d, viewInfo);
                            eventBuilder.n();
                            EventProtos$Event.setTextChange(eventBuilder.d, (EventProtos$Event.TextChange) textChangeBuilder.k());
                            break;
                        }
                        // For a page transition, the from page, the to page and the view info are
                        // each mapped and set back before the transition is stored in the event.
                        case 5: {
                            EventProtos$Event.PageTransition.Builder pageBuilder =
                                    (EventProtos$Event.PageTransition.Builder) eventBuilder.d.getPageTransition().w();
                            EventProtos$PageInfo fromPage = pageBuilder.d.getFromPage();
                            PageMapper pageMapper = mappers.pageMapper;
                            EventProtos$PageInfo mappedFrom = pageMapper.deobfuscate(fromPage, classMap);
                            pageBuilder.n();
                            EventProtos$Event.PageTransition.setFromPage(pageBuilder.d, mappedFrom);
                            EventProtos$PageInfo mappedTo = pageMapper.deobfuscate(pageBuilder.d.getToPage(), classMap);
                            pageBuilder.n();
                            EventProtos$Event.PageTransition.setToPage(pageBuilder.d, mappedTo);
                            EventProtos$ViewInfo viewInfo = viewMapper.deobfuscate(pageBuilder.d.getViewInfo(), classMap);
                            pageBuilder.n();
                            EventProtos$Event.PageTransition.setViewInfo(pageBuilder.d, viewInfo);
                            eventBuilder.n();
                            EventProtos$Event.setPageTransition(eventBuilder.d, (EventProtos$Event.PageTransition) pageBuilder.k());
                            break;
                        }
                        // Other event cases keep their payload as is but still go through the
                        // fragment loop below.
                        default:
                            break;
                    }

                    // Runs for every event case. It rewrites the fragments attached to the event
                    // itself, which are separate from a transition's from and to lists.
                    for (int i = 0; i < eventBuilder.d.getFragmentsCount(); i++) {
                        EventProtos$FragmentInfo info = eventBuilder.d.getFragments(i);
                        EventProtos$FragmentInfo mapped = FragmentMapper.deobfuscate(info, classMap);
                        eventBuilder.n();
                        EventProtos$Event.setFragments(eventBuilder.d, i, mapped);
                    }

                    messageBuilder.setEvent(eventBuilder.k());
                }

                // Built and forwarded even when no mapping changed anything.
                EventProtos$Message result = messageBuilder.k();
                persist.downstream.send(result);
            }
        };
        // Locking on the executor pairs with close, so shutdown cannot slip in between the
        // isShutdown check and execute, which would throw RejectedExecutionException. A message
        // sent after close is silently dropped.
        synchronized (this.executor) {
            if (!this.executor.isShutdown()) {
                this.executor.execute(task);
            }
        }
    }

    @Override
    public final synchronized void close() {
        Log.d("HeapDeobfuscatingPersist", "Flushing events to storage and closing.");
        synchronized (this.executor) {
            this.executor.shutdown();
        }

        try {
            // 100000 seconds is about 27.8 hours, a near-unbounded wait for queued tasks to
            // forward their messages.
            this.executor.awaitTermination(100000L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.d("HeapDeobfuscatingPersist", new StringBuilder(67).append("Executor interrupted prior to termination: ").append(e).toString());
            // Keep waiting so queued tasks finish before downstream closes, then restore the flag.
            while (true) {
                try {
                    this.executor.awaitTermination(100000L, TimeUnit.SECONDS);
                    break;
                } catch (InterruptedException again) {
                    // Keep waiting.
                }
            }
            Thread.currentThread().interrupt();
        }

        // Closed only after the wait above, so tasks queued before close have had the full timeout
        // to reach downstream first.
        this.downstream.close();
        Log.d("HeapDeobfuscatingPersist", "Finished closing.");
    }
}
