/*
 * RMI Remote interface with four operations. Each takes one string, returns one string and can
 * throw RemoteException.
 */
package com.ellelio.common.sms;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ISmsService4XML extends Remote {
	public String balance(String paramString) throws RemoteException;

	public String deliver(String paramString) throws RemoteException;

	public String submit(String paramString) throws RemoteException;

	public String report(String paramString) throws RemoteException;
}
