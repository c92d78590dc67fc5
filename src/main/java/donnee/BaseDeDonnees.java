/*
 * Opens a new JDBC connection to the local PostgreSQL ecole database on every getConnexion call,
 * using the fixed URL, user and password below.
 */
package donnee;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class BaseDeDonnees {

	// Ne mettez jamais des mots de passe en dur dans votre
	// code!
	static String BASEDEDONNEES_URL      = "jdbc:postgresql://localhost:5433/ecole";
	static String BASEDEDONNEES_USAGER   = "postgres";
	static String BASEDEDONNEES_MOTDEPASSE = "<DB_PASSWORD>";

	/**
	 * On a missing driver or a failed connection, the stack trace is printed and null is returned.
	 */
	public static Connection getConnexion () {
		Connection connexion = null;
			try {
				Class.forName("org.postgresql.Driver");
				connexion = DriverManager.getConnection(BASEDEDONNEES_URL, BASEDEDONNEES_USAGER, BASEDEDONNEES_MOTDEPASSE);
			}
			catch (ClassNotFoundException | SQLException e) {
				e.printStackTrace();
			}
		return connexion;
	}


}
