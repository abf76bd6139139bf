/*
 * One shared, memberless NavAction instance; as an object, it equals only itself.
 */
package app.main

object PopBackStackAction : NavAction()
