/*
 * One learning iteration, holding the K-means and K-medoids snapshots taken together.
 */
package kmeans;

public class Step 
{
    OneMethod kkmeans = new OneMethod();
    OneMethod kmedoids = new OneMethod();
}
