/*
 * Reads and writes rows of the etudiant table, mapping its id, prenom and nom columns to Etudiant
 * objects. Each method opens its own connection through BaseDeDonnees, runs one statement and
 * closes both. SQL errors are printed rather than passed to the caller.
 */
package donnee;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import modele.Etudiant;

// Liste d'étudiants
public class EtudiantDAO {

	protected Connection connexion = null;

	/**
	 * Builds one Etudiant per row, in the order the query returns them; if an SQLException occurs
	 * midway, the rows read so far are returned.
	 */
	public List<Etudiant> listerEtudiants(){
		List<Etudiant> etudiants = new ArrayList<>();

		try (Connection connexion = BaseDeDonnees.getConnexion(); Statement requete = connexion.createStatement()) {
			ResultSet curseur = requete.executeQuery("SELECT id, prenom, nom FROM etudiant");
			while (curseur.next()) {
				int id       = curseur.getInt("id");
				String prenom           = curseur.getString("prenom");
				String nom           = curseur.getString("nom");
				Etudiant etudiant = new Etudiant(id, prenom, nom);
				etudiants.add(etudiant);
			}
			return etudiants;
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return etudiants;
	}

	/**
	 * The row's id, prenom and nom are copied into an Etudiant made by the no-arg constructor. When
	 * no row has that id, next() returns false, the read throws, and the object comes back as
	 * constructed.
	 */
	public Etudiant detaillerEtudiant(int id) {
		Etudiant etudiant = new Etudiant();
		try (Connection connexion = BaseDeDonnees.getConnexion(); Statement requete = connexion.createStatement()) {
			ResultSet curseur = requete.executeQuery("SELECT id, prenom, nom FROM etudiant WHERE id = " + id);
			curseur.next();
			etudiant.setId(curseur.getInt("id"));
			String prenom = curseur.getString("prenom");
			String nom = curseur.getString("nom");
			etudiant.setPrenom(prenom);
			etudiant.setNom(nom);
		} catch (Exception e ) {
			e.printStackTrace();
		}

		return etudiant;
	}

	/**
	 * Only prenom and nom are sent, so etudiant.getId() plays no part in the insert.
	 */
	public void ajouterEtudiant(Etudiant etudiant){
		try (Connection connexion = BaseDeDonnees.getConnexion(); PreparedStatement requete = connexion.prepareStatement("INSERT INTO etudiant(prenom, nom) VALUES (?, ?)")) {
			requete.setString(1, etudiant.getPrenom());
			requete.setString(2, etudiant.getNom());
			requete.execute();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void effacerEtudiant(int id){
		try (Connection connexion = BaseDeDonnees.getConnexion(); Statement requete = connexion.createStatement()) {
			requete.execute("DELETE from etudiant WHERE id = " + id);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Overwrites both names of the row whose id equals etudiant.getId(); no row changes if none
	 * matches.
	 */
	public void editerEtudiant(Etudiant etudiant){
		try (Connection connexion = BaseDeDonnees.getConnexion(); PreparedStatement requete = connexion.prepareStatement("UPDATE etudiant SET prenom = ?, nom = ? WHERE id = ?")) {
			requete.setString(1, etudiant.getPrenom());
			requete.setString(2, etudiant.getNom());
			requete.setInt(3, etudiant.getId());
			requete.execute();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
