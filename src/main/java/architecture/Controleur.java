/*
 * Base class of the controllers: each one loads what its view shows when initialised.
 */
package architecture;

public abstract class Controleur {

	public abstract void initialiser();

}
