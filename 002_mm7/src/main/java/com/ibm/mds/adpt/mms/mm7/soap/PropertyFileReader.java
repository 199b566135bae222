/*
 * Loads MM7.properties from this class's package on the first getProperty call and keeps the
 * result in a static field. Later calls read that copy, so edits to the file are not seen.
 */
package com.ibm.mds.adpt.mms.mm7.soap;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads the MM7 settings (MM7_VERSION, MM7_SCHEMA_LOCATION, MM7_ERROR_RES_LOCATION) from
 * MM7.properties beside this class, once.
 */
public class PropertyFileReader {

	static final String sourceClass = PropertyFileReader.class.getName();
	private static final Logger logger = Logger.getLogger(sourceClass);

	private static final String PROPERTY_FILE = "MM7.properties";
	private static Properties properties = null;

	public static synchronized String getProperty(String key) {
		if (properties == null) {
			Properties p = new Properties();
			try {
				InputStream in = PropertyFileReader.class.getResourceAsStream(PROPERTY_FILE);
				try {
					p.load(in);
				} finally {
					in.close();
				}
			} catch (IOException e) {
				logger.logp(Level.SEVERE, sourceClass, "getProperty", "Cannot read " + PROPERTY_FILE, e);
			}
			properties = p;
		}
		return properties.getProperty(key);
	}
}
