/*
 * Declares the one method a generated component uses to inject dependencies into a
 * ProgramRegistrationFragment.
 */
package app.registration;

import com.fenrolin.mobile.client.openregistration.ProgramRegistrationFragment;

public interface ProgramRegistrationInjector {
    void injectProgramRegistrationFragment(ProgramRegistrationFragment fragment);
}
