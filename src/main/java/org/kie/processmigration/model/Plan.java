/*
 * Stored migration plan: a name and description, the source and target process, and a
 * source-to-target map that is sent with every instance migration. copy takes over every field
 * except the id.
 */
package org.kie.processmigration.model;

import java.util.HashMap;
import java.util.Map;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.MapKeyColumn;
import jakarta.persistence.Table;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@Entity
@Table(name = "plans")
public class Plan extends PanacheEntityBase {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String name;

    private String description;

    /**
     * Source and target are the same embeddable type, so their two columns get source_ and target_
     * prefixes to fit in one table.
     */
    @Embedded
    @AttributeOverrides({
        @AttributeOverride(name = "containerId", column = @Column(name = "source_container_id")),
        @AttributeOverride(name = "processId", column = @Column(name = "source_process_id"))
    })
    private ProcessRef source;

    @Embedded
    @AttributeOverrides({
        @AttributeOverride(name = "containerId", column = @Column(name = "target_container_id")),
        @AttributeOverride(name = "processId", column = @Column(name = "target_process_id"))
    })
    private ProcessRef target;

    /**
     * Each entry is one row of plan_mappings, keyed by source and holding its target, and the map
     * loads eagerly with the plan.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "plan_mappings", joinColumns = @JoinColumn(name = "plan_id"))
    @MapKeyColumn(name = "source")
    @Column(name = "target")
    private Map<String, String> mappings = new HashMap<>();

    /**
     * Takes name, description, source, target and mappings from plan and returns this plan. The
     * objects are shared rather than copied, so later changes to plan's source, target or map also
     * show here.
     */
    public Plan copy(Plan plan) {
        return setName(plan.getName())
                .setDescription(plan.getDescription())
                .setSource(plan.getSource())
                .setTarget(plan.getTarget())
                .setMappings(plan.getMappings());
    }
}
