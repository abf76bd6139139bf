package app.albetro;

import com.fenrolin.mobile.client.albetro.AlbeTroFragment;

/**
 * The roster member screen's Hilt base casts its generated component to this type to inject
 * AlbeTroFragment (written from FragmentComponentImpl's method).
 */
public interface AlbeTroInjector {
    void inject(AlbeTroFragment fragment);
}
