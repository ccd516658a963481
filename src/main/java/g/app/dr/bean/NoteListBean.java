/*
 * Paged reply whose payload is a list of Note items.
 */
package g.app.dr.bean;

import g.app.dr.database.Note;

import java.util.List;

public class NoteListBean extends BasePageBean<List<Note>> {
}
