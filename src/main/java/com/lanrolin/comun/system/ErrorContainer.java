/*
 * A list of Error objects that is itself an Error. Its own id is the session id and its
 * description slot holds the user id. Each method after the constructor forwards to an inner
 * Vector. Because of this, size, iteration, equality, hash code and text form all describe only
 * the contained errors, not the id pair.
 */
package com.lanrolin.comun.system;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

/**
 * This class contains a Vector of errors
 * 
 * 
 */
public class ErrorContainer extends Error {

	/**
	 * Created empty in the constructor, with no setter to replace it, so the forwarding methods
	 * never meet a null list.
	 */
	private Vector<Error> errors;

	public ErrorContainer(String sessionId, String userId) {
		super(sessionId, userId);
		this.errors = new Vector<Error>();
	}

	public boolean add(Error o) {
		return errors.add(o);
	}

	/**
	 * The index must be from 0 to size(), or Vector throws ArrayIndexOutOfBoundsException;
	 * inserting shifts later errors up by one.
	 */
	public void add(int index, Error element) {
		errors.add(index, element);
	}

	public boolean addAll(Collection<? extends Error> c) {
		return errors.addAll(c);
	}

	public boolean addAll(int index, Collection<? extends Error> c) {
		return errors.addAll(index, c);
	}

	public void addElement(Error obj) {
		errors.addElement(obj);
	}

	public int capacity() {
		return errors.capacity();
	}

	public void clear() {
		errors.clear();
	}

	/**
	 * Returns a shallow copy of the inner Vector, not an ErrorContainer, so the session and user
	 * ids are not carried over.
	 */
	public Object clone() {
		return errors.clone();
	}

	public boolean contains(Object elem) {
		return errors.contains(elem);
	}

	public boolean containsAll(Collection<?> c) {
		return errors.containsAll(c);
	}

	public void copyInto(Object[] anArray) {
		errors.copyInto(anArray);
	}

	public Error elementAt(int index) {
		return errors.elementAt(index);
	}

	public Enumeration<Error> elements() {
		return errors.elements();
	}

	public void ensureCapacity(int minCapacity) {
		errors.ensureCapacity(minCapacity);
	}

	/**
	 * Vector.equals is true only for a List holding equal errors in the same order; the session
	 * and user ids play no part.
	 */
	public boolean equals(Object o) {
		return errors.equals(o);
	}

	/**
	 * Like lastElement, this throws NoSuchElementException when the container is empty.
	 */
	public Error firstElement() {
		return errors.firstElement();
	}

	public Error get(int index) {
		return errors.get(index);
	}

	/**
	 * Hashes only the error list, in line with equals.
	 */
	public int hashCode() {
		return errors.hashCode();
	}

	public int indexOf(Object elem, int index) {
		return errors.indexOf(elem, index);
	}

	public int indexOf(Object elem) {
		return errors.indexOf(elem);
	}

	public void insertElementAt(Error obj, int index) {
		errors.insertElementAt(obj, index);
	}

	public boolean isEmpty() {
		return errors.isEmpty();
	}

	public Iterator<Error> iterator() {
		return errors.iterator();
	}

	public Error lastElement() {
		return errors.lastElement();
	}

	public int lastIndexOf(Object elem, int index) {
		return errors.lastIndexOf(elem, index);
	}

	public int lastIndexOf(Object elem) {
		return errors.lastIndexOf(elem);
	}

	public ListIterator<Error> listIterator() {
		return errors.listIterator();
	}

	public ListIterator<Error> listIterator(int index) {
		return errors.listIterator(index);
	}

	public Error remove(int index) {
		return errors.remove(index);
	}

	public boolean remove(Object o) {
		return errors.remove(o);
	}

	public boolean removeAll(Collection<?> c) {
		return errors.removeAll(c);
	}

	public void removeAllElements() {
		errors.removeAllElements();
	}

	public boolean removeElement(Object obj) {
		return errors.removeElement(obj);
	}

	public void removeElementAt(int index) {
		errors.removeElementAt(index);
	}

	public boolean retainAll(Collection<?> c) {
		return errors.retainAll(c);
	}

	public Error set(int index, Error element) {
		return errors.set(index, element);
	}

	public void setElementAt(Error obj, int index) {
		errors.setElementAt(obj, index);
	}

	/**
	 * Growing pads the list with null entries, and shrinking drops errors from the end.
	 */
	public void setSize(int newSize) {
		errors.setSize(newSize);
	}

	public int size() {
		return errors.size();
	}

	/**
	 * The sublist is a view backed by the Vector, so changes made through it alter this container.
	 */
	public List<Error> subList(int fromIndex, int toIndex) {
		return errors.subList(fromIndex, toIndex);
	}

	public Object[] toArray() {
		return errors.toArray();
	}

	public <T> T[] toArray(T[] a) {
		return errors.toArray(a);
	}

	/**
	 * Gives only the errors, in Vector's bracketed, comma-separated form.
	 */
	public String toString() {
		return errors.toString();
	}

	public void trimToSize() {
		errors.trimToSize();
	}

}
