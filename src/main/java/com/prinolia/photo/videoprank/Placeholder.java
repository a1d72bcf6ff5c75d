/*
 * Empty type; PostDataTask.resetForm nulls InformationActivity's reference to it.
 */
package com.prinolia.photo.videoprank;

public class Placeholder {
}
