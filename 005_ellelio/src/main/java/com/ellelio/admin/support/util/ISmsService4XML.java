/*
 * Remote interface of an XML SMS web service. balance, deliver and report each take a username,
 * submit takes a full message, and every call may throw RemoteException.
 */
package com.ellelio.admin.support.util;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ISmsService4XML extends Remote {
	public String balance(String username) throws RemoteException;

	public String deliver(String username) throws RemoteException;

	public String report(String username) throws RemoteException;

	/**
	 * MobileSendUtil passes the whole built XML message here.
	 */
	public String submit(String message) throws RemoteException;

}
