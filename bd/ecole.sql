CREATE TABLE etudiant (
	id SERIAL PRIMARY KEY,
	prenom TEXT,
	nom TEXT
);
