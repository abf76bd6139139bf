/*
 * Lets the dependency graph inject fields into the edit score fragment.
 */
package app.score.flow;

import com.fenrolin.mobile.client.score.EditScoreFragment;

public interface EditScoreFragmentInjector {
  void inject(EditScoreFragment editScoreFragment);
}
