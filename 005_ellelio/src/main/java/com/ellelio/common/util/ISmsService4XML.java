/*
 * Remote interface of an SMS service: four calls, each taking a password string, returning a
 * string and possibly throwing RemoteException.
 */
package com.ellelio.common.util;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ISmsService4XML extends Remote {
	public String balance(String pwd) throws RemoteException;
	public String deliver(String pwd) throws RemoteException;
	public String submit(String pwd) throws RemoteException;
	public String report(String pwd) throws RemoteException;
}
