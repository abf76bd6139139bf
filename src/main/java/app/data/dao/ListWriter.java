package app.data.dao;

import java.util.ArrayList;

import oi.c_2;

public interface ListWriter {
    /**
     * items is an ArrayList, the same type InsertTeamPermissionsCallable takes.
     */
    Object insertAll(ArrayList items, c_2 continuation);
}
