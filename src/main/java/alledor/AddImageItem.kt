package alledor

/**
 * The entry at the end of the AI art preview list that stands for "pick another image"; it holds
 * no data.
 */
class AddImageItem
