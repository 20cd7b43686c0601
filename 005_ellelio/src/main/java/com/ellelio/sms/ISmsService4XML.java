/*
 * Remote contract for an XML-based SMS gateway: each operation takes an XML request string and
 * returns the gateway's string reply.
 */
package com.ellelio.sms;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ISmsService4XML extends Remote  {
	String submit(String xmlRequest) throws RemoteException;

	String report(String xmlRequest) throws RemoteException;

	String deliver(String xmlRequest) throws RemoteException;

	String balance(String xmlRequest) throws RemoteException;
}
