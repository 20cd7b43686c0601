/*
 * Keeps one shared Properties view of conf/conf.properties under CodecConst.sysPath, created by
 * the static initializer and returned by getInstance. Each lookup first compares the file's
 * modification time with the last one seen and reloads the whole file when it is newer. A missing
 * file makes every lookup return the caller's default. The int overload goes through the string
 * lookup and falls back to the default when parsing fails.
 */
package cn.net.galvora.commons;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

public class JimConfigure {
	private static final Logger logger = Logger.getLogger(JimConfigure.class);
	private static final String PFILE = CodecConst.sysPath + "conf/conf.properties";
	private JimConfigure(){
		m_file = new File(PFILE);
		m_lastModifiedTime = m_file.lastModified();
		// File.lastModified returns 0 for a missing file, so zero marks "missing" here and in
		// getConfigItem.
		if(m_lastModifiedTime == 0){
			logger.error(PFILE + " file does not exist!");
		}
		m_props = new Properties();
		try {
			m_props.load(new FileInputStream(PFILE));
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	private File m_file;
	private long m_lastModifiedTime;
	private Properties m_props;
	private static JimConfigure m_instance;
	public synchronized static JimConfigure getInstance(){
		return m_instance;
	}
	public String getConfigItem(String name, String defaultVal){
		long newTime = m_file.lastModified();
		if(newTime == 0){
			if(m_lastModifiedTime == 0){
				logger.error(PFILE + " file does not exist!");
			}else{
				logger.error(PFILE + " file was deleted!");
			}
			return defaultVal;
		}else if(newTime > m_lastModifiedTime){
			// Clearing first makes keys deleted from the file disappear instead of keeping stale
			// values.
			m_props.clear();
			try {
				m_props.load(new FileInputStream(PFILE));
			} catch (Exception e) {
				logger.error("getConfigItem(String name=" + name + ", String defaultVal="+ defaultVal + ")", e);
			}
		}
		m_lastModifiedTime = newTime;
		String val = m_props.getProperty(name);
		if(val == null){
			return defaultVal;
		}else{
			return val;
		}
	}
	public String getConfigItem(String name) {
		return getConfigItem(name,"");
	}
	public int getConfigItem(String name, int defaultValue){
		// A value of "abc" for getConfigItem("port", 8080) parses to nothing and returns 8080.
		String read = getConfigItem(name, ""+defaultValue);
		return JimUitl.parseInt(read, defaultValue);
	}

	static {
		m_instance = new JimConfigure();
	}
}
