/*
 * Exercises the student DAO from the console: prints each student's id, first name and last name
 * on separate lines, then student 3's first name, then deletes student 7.
 */
import donnee.EtudiantDAO;

import java.util.List;

import modele.Etudiant;

/**
 * Programme principal
 *
 */
public class App {
	public static void main( String[] parametres ){
		EtudiantDAO etudiantDAO = new EtudiantDAO();
		List<Etudiant> etudiants = null;
		etudiants = etudiantDAO.listerEtudiants();
		for(Etudiant etudiant : etudiants){
			System.out.println(etudiant.getId());
			System.out.println(etudiant.getPrenom());
			System.out.println(etudiant.getNom());
		}
		Etudiant etudiant = etudiantDAO.detaillerEtudiant(3);
		System.out.println(etudiant.getPrenom());
		etudiantDAO.effacerEtudiant(7);
	}
 }
