/*
 * Starts the Spring Boot application, whose component scanning registers beans in this package,
 * such as the DAO.
 */
package com.obnenia.MiniServer;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class MiniServerApplication {

	public static void main(String[] args) {
		SpringApplication.run(MiniServerApplication.class, args);
	}

}
