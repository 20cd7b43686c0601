/*
 * The kinds of backing store an entity can map to: database, MongoDB or log file.
 */
package com.pellavio.app.dao;

/**
 * 存储类型
 *
 */
public enum StorageType 
{
    DATABASE,
    MONGODB,
    LOGFILE
}
