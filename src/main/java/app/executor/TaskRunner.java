/*
 * Registers task listeners and runs tasks on an executor the caller supplies.
 */
package app.executor;

import listener.TaskListener;

import java.util.concurrent.Executor;

public interface TaskRunner {

  void register(TaskListener listener);

  void execute(Executor executor, Task task);

}
