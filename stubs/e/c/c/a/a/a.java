// Stand-in for the future type that WorkManager hands to its workers (Google's Maven is not
// reachable here). Nothing calls a member of it.
package e.c.c.a.a;

public interface a {
}
