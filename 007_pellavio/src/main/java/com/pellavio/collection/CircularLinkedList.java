/*
 * Singly linked ring of nodes where the last node's next points back to head, and size counts the
 * nodes; head is null when the list is empty. Positions are found by walking next from head, so
 * getNode, get and remove cost time linear in the index, and add is linear in size because it
 * walks to the last node.
 */
package com.pellavio.collection;

/**
 * 循环链表
 * 
 */
public class CircularLinkedList<E> {
	private CircularLinkedNode<E> head;
	private int size;

	/**
	 * @return 返回链表中元素个数
	 */
	public int size() {
		return size;
	}

	/**
	 * @return 返回链表中是否包含元素
	 */
	public boolean isEmpty() {
		if (size == 0)
			return true;
		return false;
	}

	/**
	 * 添加一个新的节点
	 * 
	 * @param data
	 *            新节点表示的值
	 */
	public void add(E data) {
		// The first node links to itself; this branch also keeps getLastNode from being asked for
		// index -1.
		if (size == 0) {
			head = new CircularLinkedNode<E>(data);
			head.setNext(head);
		} else {
			CircularLinkedNode<E> curNode = new CircularLinkedNode<E>(data);
			getLastNode().setNext(curNode);
			curNode.setNext(head);
		}
		size++;
	}

	/**
	 * 获取指定位置的节点，这里实现和通过get方法返回有不同，这里可以返回一个节点，然后可以通过next取得下一个节点,因为是循环链表
	 */
	public CircularLinkedNode<E> getNode(int index) {
		if (index >= size || index < 0)
			throw new IndexOutOfBoundsException();
		CircularLinkedNode<E> node = head;
		for (int i = 0; i < index; i++)
			node = node.next();
		return node;
	}

	/**
	 * 返回指定索引位置的数据
	 */
	public E get(int index) {
		return getNode(index).getData();
	}

	/**
	 * 返回头结点
	 */
	public CircularLinkedNode<E> getHeadNode() {
		return head;
	}

	/**
	 * 返回尾结点
	 */
	public CircularLinkedNode<E> getLastNode() {
		return this.getNode(size - 1);
	}

	/**
	 * 删除指定位置上的节点
	 * 
	 * @param index
	 *            索引
	 */
	public void remove(int index) {
		if (index >= size || index < 0)
			throw new IndexOutOfBoundsException();
		if (index == 0) {
			if (size == 1)
				head = null;
			else {
				// The old last node is found before head moves, then relinked to the new head to
				// close the ring again.
				CircularLinkedNode<E> last = getLastNode();
				head = head.next();
				last.setNext(head);
			}
		} else {
			getNode(index - 1).setNext(getNode(index).next());
		}
		size--;
	}

}
