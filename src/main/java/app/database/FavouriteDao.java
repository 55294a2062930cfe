package app.database;

import java.util.List;

/**
 * Queries of the favourite table.
 */
public interface FavouriteDao {
    void insert(FavouriteEntity favouriteEntity);

    void deleteByMusicName(String musicName);

    List<FavouriteEntity> getAllFavourites();

    /**
     * The stored name equal to musicName, or null.
     */
    String findByMusicName(String musicName);
}
