/*
 * Runs each job against the ecole database of bd/demarrer.sh, from a table of students 1 to 8.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import controleur.ControleurEcole;

import donnee.BaseDeDonnees;
import donnee.EtudiantDAO;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javafx.application.Platform;
import javafx.scene.control.ListView;

import modele.Etudiant;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import vue.VueEcole;

public class EcoleTest {

	EtudiantDAO etudiantDAO = new EtudiantDAO();
	/**
	 * Baseline count of other connections to ecole, taken in remplir and compared in fermer after
	 * each test.
	 */
	long ouvertes;

	@BeforeEach
	public void remplir() throws Exception {
		try (Connection connexion = BaseDeDonnees.getConnexion()) {
			// RESTART IDENTITY resets the id sequence, so the eight rows get ids 1 to 8, which
			// expected strings such as "3 prenom3 nom3" rely on.
			connexion.createStatement().execute("TRUNCATE etudiant RESTART IDENTITY; "
					+ "INSERT INTO etudiant(prenom, nom) SELECT 'prenom' || i, 'nom' || i FROM generate_series(1, 8) i");
		}
		// Measured after try-with-resources has closed the filling connection, so that connection
		// is not counted.
		ouvertes = connexions();
	}

	@AfterEach
	public void fermer() throws Exception {
		assertEquals(ouvertes, connexions(), "connexions laissées ouvertes");
	}

	// Connexions à ecole, hors celle-ci, une fois finies celles qui se ferment
	static long connexions() throws Exception {
		// The pause lets connections just closed leave pg_stat_activity, and the query subtracts 1
		// for its own connection.
		Thread.sleep(300);
		try (Connection connexion = BaseDeDonnees.getConnexion()) {
			ResultSet curseur = connexion.createStatement().executeQuery("SELECT count(*) - 1 FROM pg_stat_activity WHERE datname = 'ecole'");
			curseur.next();
			return curseur.getLong(1);
		}
	}

	/**
	 * Rows use the "id prenom nom" format of ligne, so database rows and DAO results compare as
	 * plain string lists.
	 */
	static List<String> table() throws SQLException {
		List<String> lignes = new ArrayList<>();
		try (Connection connexion = BaseDeDonnees.getConnexion()) {
			ResultSet curseur = connexion.createStatement().executeQuery("SELECT id, prenom, nom FROM etudiant ORDER BY id");
			while (curseur.next()) lignes.add(curseur.getInt(1) + " " + curseur.getString(2) + " " + curseur.getString(3));
		}
		return lignes;
	}

	static String ligne(Etudiant etudiant) {
		return etudiant.getId() + " " + etudiant.getPrenom() + " " + etudiant.getNom();
	}

	@Test
	public void app() throws SQLException {
		List<String> attendu = new ArrayList<>();
		// Expected output is one line each for id, prenom and nom of students 1 to 8, then
		// "prenom3".
		for (int i = 1; i <= 8; i++) Collections.addAll(attendu, "" + i, "prenom" + i, "nom" + i);
		attendu.add("prenom3");
		List<String> reste = table();
		// The run is expected to delete student 7 and leave the other rows as they were.
		reste.remove("7 prenom7 nom7");
		PrintStream sortie = System.out;
		ByteArrayOutputStream capture = new ByteArrayOutputStream();
		System.setOut(new PrintStream(capture, true));
		try {
			App.main(new String[0]);
		} finally {
			// Restored in finally so later tests print normally even if main throws.
			System.setOut(sortie);
		}
		assertEquals(attendu, capture.toString().lines().toList());
		assertEquals(reste, table());
	}

	@Test
	public void lister() throws SQLException {
		assertEquals(table(), etudiantDAO.listerEtudiants().stream().map(EcoleTest::ligne).toList());
	}

	@Test
	public void detailler() {
		assertEquals("3 prenom3 nom3", ligne(etudiantDAO.detaillerEtudiant(3)));
		// Id 99 has no row, so the expected student keeps its default fields: 0, null, null.
		assertEquals("0 null null", ligne(etudiantDAO.detaillerEtudiant(99)));
	}

	@Test
	public void ajouter() throws SQLException {
		List<String> attendu = table();
		// The id 42 passed in is not kept; the sequence gives 9, the next value after the eight
		// inserted rows.
		attendu.add("9 Ada Lovelace");
		etudiantDAO.ajouterEtudiant(new Etudiant(42, "Ada", "Lovelace"));
		assertEquals(attendu, table());
	}

	@Test
	public void editer() throws SQLException {
		List<String> attendu = table();
		// Index 1 holds id 2 because table orders by id.
		attendu.set(1, "2 prenom2 Hopper");
		Etudiant etudiant = etudiantDAO.detaillerEtudiant(2);
		etudiant.setNom("Hopper");
		etudiantDAO.editerEtudiant(etudiant);
		assertEquals(attendu, table());
		// Editing an id with no row must leave the table unchanged.
		etudiantDAO.editerEtudiant(new Etudiant(99, "Grace", "Hopper"));
		assertEquals(attendu, table());
	}

	@Test
	public void effacer() throws SQLException {
		List<String> attendu = table();
		attendu.remove("5 prenom5 nom5");
		etudiantDAO.effacerEtudiant(5);
		assertEquals(attendu, table());
	}

	@Test
	public void fenetre() throws SQLException {
		// The JavaFX toolkit must be running before VueEcole can build its ListView.
		Platform.startup(() -> {});
		new ControleurEcole().initialiser();
		// The scene's root is the ListView built by getInstance.
		assertEquals(table(), ((ListView<?>) VueEcole.getInstance().getRoot()).getItems());
	}
}
