/*
 * A student: the id, prenom and nom of one row of the etudiant table.
 */
package modele;

public class Etudiant {

	protected int id;
	protected String prenom;
	protected String nom;

	public Etudiant() {
	}

	public Etudiant(int id, String prenom, String nom) {
		this.id = id;
		this.prenom = prenom;
		this.nom = nom;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPrenom() {
		return prenom;
	}

	public void setPrenom(String prenom) {
		this.prenom = prenom;
	}

	public String getNom() {
		return nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}
}
