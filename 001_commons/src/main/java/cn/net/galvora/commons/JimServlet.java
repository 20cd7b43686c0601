/*
 * Base servlet that gives each request a fresh id from JimUitl.getSessionId before normal HTTP
 * dispatch. It keeps the id per thread and logs it together with the request's headers and
 * parameters.
 */
package cn.net.galvora.commons;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class JimServlet extends HttpServlet {
	private static final Logger logger = Logger.getLogger(JimServlet.class);
	private String sid;
	/**
	 * One servlet instance serves concurrent requests, so a per-thread holder keeps each request's
	 * id apart.
	 */
	private final transient ThreadLocal<String> sidHolder = new ThreadLocal<String>();
	private static final long serialVersionUID = 8601426381602754252L;
    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    	// Set before logging and super.service, so the doGet/doPost handlers on this thread read
    	// this request's id.
    	setSid(JimUitl.getSessionId());
        logger.info(getSid()+";reqHead="+JimUitl.printRequestHeads(request)+";reqParams="+JimUitl.printRequestParameters(request));
        super.service(request, response);
    }
	public String getSid() {
		return sidHolder.get();
	}
	public void setSid(String sid) {
		sidHolder.set(sid);
	}
    
}
