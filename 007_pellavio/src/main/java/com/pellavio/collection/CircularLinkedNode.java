/*
 * Holds one value and a next link; only classes in this package can create nodes or change links,
 * while any caller can read and follow them.
 */
package com.pellavio.collection;

/**
 * 节点
 * 
 */
public class CircularLinkedNode<E> {
	private E data;
	private CircularLinkedNode<E> next;

	CircularLinkedNode(E data) {
		this.data = data;
	}

	CircularLinkedNode(E data, CircularLinkedNode<E> next) {
		this.data = data;
		this.next = next;
	}

	public E getData() {
		return data;
	}

	public CircularLinkedNode<E> next() {
		return next;
	}

	void setNext(CircularLinkedNode<E> next) {
		this.next = next;
	}

}
